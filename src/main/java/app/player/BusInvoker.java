/*
 * Calls the public static no-argument load or unload method of a class found by name at run time.
 * Every failure is logged and swallowed, so callers never see it.
 */
package app.player;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BusInvoker {
    private static void invokeBus(String methodName) {
        BlockTracer2.enter(15600);
        try {
            Class<?> busClass = Class.forName("com.dorvinia.audio.player.Bus");
            Method method = busClass.getMethod(methodName);
            // invoke with a null target needs a static method; other runtime failures fall to the
            // final Exception branch.
            method.invoke(null);

            Logz.debug("Bus.%s is invoke", methodName);
        } catch (ClassNotFoundException e) {
            Logz.error(e);
        } catch (NoSuchMethodException e) {
            Logz.error(e);
        } catch (IllegalAccessException e) {
            Logz.error(e);
        } catch (InvocationTargetException e) {
            Logz.error(e);
        } catch (Exception e){
            Logz.error(e);
        }
        BlockTracer2.exit(15600);
    }


    /**
     * Synchronized on the class, so load and unload never overlap.
     */
    public synchronized static void load() {
        BlockTracer2.enter(15598);
        invokeBus("load");
        BlockTracer2.exit(15598);
    }

    public synchronized static void unload() {
        BlockTracer2.enter(15599);
        invokeBus("unload");
        BlockTracer2.exit(15599);
    }
}
