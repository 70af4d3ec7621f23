/*
 * Sample exception that passes message and cause to E2EProcessingException; inside this package
 * its simple name hides java.lang.IllegalStateException.
 */
package examples.e2e.common;

public class IllegalStateException
    extends E2EProcessingException {

  public IllegalStateException( ) {
  }

  public IllegalStateException( String msg ){
    super( msg );
  }

  public IllegalStateException( String msg, Throwable th){
    super( msg, th );
  }

  public IllegalStateException( Throwable th ){
    super( th );
  }

}//IllegalStateException
