package examples.e2e.common;

import com.bea.p13n.exceptions.ApplicationException;

/**
 * I am the ApplicationException used by the Example: I wrap the failure that stopped an
 * operation.
 */
public class E2EException
  extends ApplicationException {

  /**
   * The message is th.toString(), or "null" when th is null.
   */
  public E2EException(Throwable th) {
    super(String.valueOf(th), th);
  }
}//E2EException
