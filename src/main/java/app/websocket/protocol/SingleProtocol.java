/*
 * Java-WebSocket IProtocol that holds a single protocol name and accepts a header value when any
 * comma-separated entry in it equals that name. Equality, hashing and toString all work from that
 * one name, and copyInstance builds a fresh instance that carries the same name.
 */
package app.websocket.protocol;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.regex.Pattern;

import org.java_websocket.protocols.IProtocol;

public class SingleProtocol implements IProtocol
{
  private static final Pattern COMMA_PATTERN = Pattern.compile(",");
  private static final Pattern SPACE_PATTERN = Pattern.compile(" ");
  private final String providedProtocol;

  public SingleProtocol(String protocolName)
  {
    // Rejecting null here lets equals, hashCode and acceptProvidedProtocol use the name without
    // null checks.
    if (protocolName == null) {
      throw new IllegalArgumentException();
    }
    this.providedProtocol = protocolName;
  }

  // 请求头中的协议列表以逗号分隔，去掉空格后逐个比较
  public boolean acceptProvidedProtocol(String protocol)
  {
    BlockTracer2.begin(39786);
    // Every space is removed, not just the outer ones, so "chat, superchat" becomes
    // "chat,superchat" and splits into chat and superchat; a null argument throws at this point.
    protocol = SPACE_PATTERN.matcher(protocol).replaceAll("");
    for (String candidate : COMMA_PATTERN.split(protocol))
    {
      if (this.providedProtocol.equals(candidate))
      {
        BlockTracer2.end(39786);
        return true;
      }
    }
    BlockTracer2.end(39786);
    return false;
  }

  public boolean equals(Object object)
  {
    BlockTracer2.begin(39789);
    if (this == object)
    {
      BlockTracer2.end(39789);
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass never equals a
    // SingleProtocol.
    if ((object != null) && (getClass() == object.getClass()))
    {
      SingleProtocol other = (SingleProtocol)object;
      boolean sameProtocol = this.providedProtocol.equals(other.providedProtocol);
      BlockTracer2.end(39789);
      return sameProtocol;
    }
    BlockTracer2.end(39789);
    return false;
  }

  public IProtocol copyInstance()
  {
    BlockTracer2.begin(39787);
    SingleProtocol localSingleProtocol = new SingleProtocol(getProvidedProtocol());
    BlockTracer2.end(39787);
    return localSingleProtocol;
  }

  public String getProvidedProtocol()
  {
    return this.providedProtocol;
  }

  public int hashCode()
  {
    BlockTracer2.begin(39790);
    int hash = this.providedProtocol.hashCode();
    BlockTracer2.end(39790);
    return hash;
  }

  public String toString()
  {
    BlockTracer2.begin(39788);
    String protocol = getProvidedProtocol();
    BlockTracer2.end(39788);
    return protocol;
  }
}
