package examples.e2e.common;

import com.bea.p13n.appflow.exception.ProcessingException;

/**
 * I am the ProcessingException used by the Example.
 * @see com.bea.p13n.appflow.exception.ProcessingException
 **/
public class E2EProcessingException
  extends ProcessingException {
  
  /**
   * Carries no message or cause.
   */
  public E2EProcessingException() {
  }


  /**
   * @param msg the message describing the exception
   */
  public E2EProcessingException(String msg) {
    super(msg);
  }


  /**
   * @param msg the message describing the exception
   * @param th the original exception, if there was one
   */
  public E2EProcessingException(String msg, Throwable th) {
    // Keeps the cause so the underlying failure stays visible through the wrapper.
    super(msg,th);
  }


  /**
   * @param th the original exception, if there was one
   */
  public E2EProcessingException(Throwable th) {
    super(th);
  }
}//E2EProcessingException
