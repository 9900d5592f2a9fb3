/*
 * Decodes a byte array into a ResponseGetUsersWidget message, stores it in the inherited message
 * field and returns its rcode, or -1 when decoding fails.
 */
package app.game3;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import net.ixvevel.ProtobufPacket;

public class GetUsersWidgetParser extends ProtobufPacket<LZGamePtlbuf.ResponseGetUsersWidget>
{
  @Override
  public int parse(byte[] data)
  {
    BlockTracer2.begin(74461);
    try
    {
      this.message = LZGamePtlbuf.ResponseGetUsersWidget.parseFrom(data);
      int rcode = this.message.getRcode();

      BlockTracer2.end(74461);
      return rcode;
    }
    catch (Exception e)
    {
      // Any exception ends here, and message keeps whatever value it held before.
      LegacyLog.debug(e);
    }
    BlockTracer2.end(74461);
    return -1;
  }
}
