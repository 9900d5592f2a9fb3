package app.platform3;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments
 * and state.
 */
public final class Preconditions {

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference) {
    BlockTracer2.enter(19454);
    if (reference == null) {
      // The exception is created before exit so the trace is closed before the throw. Every path
      // out must keep its exit call.
      NullPointerException exception = new NullPointerException();
      BlockTracer2.exit(19454);
      throw exception;
    }

    BlockTracer2.exit(19454);
    return reference;
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression) {
    BlockTracer2.enter(19455);
    if (!expression) {
      IllegalStateException exception = new IllegalStateException();
      BlockTracer2.exit(19455);
      throw exception;
    }
    BlockTracer2.exit(19455);
  }

  /**
   * Ensures the truth of an expression.
   *
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void checkState(boolean expression, @Nullable Object errorMessage) {
    BlockTracer2.enter(19456);
    if (!expression) {
      // String.valueOf turns a null errorMessage into the text "null" instead of throwing.
      IllegalStateException exception = new IllegalStateException(String.valueOf(errorMessage));
      BlockTracer2.exit(19456);
      throw exception;
    }
    BlockTracer2.exit(19456);
  }

  private Preconditions() {
    // No instances.
  }
}
