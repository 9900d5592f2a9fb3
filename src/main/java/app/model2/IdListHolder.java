/*
 * A DataHolder that also carries a list of ids, starting empty.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

/**
 * IdListHolder
 */
public class IdListHolder extends DataHolder{

    public List<Long> ids;

    {
        ids = new ArrayList<>();
    }

}
