/*
 * Signals failures while reading order XML; every constructor passes its message, cause, or both
 * straight to E2EProcessingException.
 */
package examples.e2e.common;

public class ParsingException extends E2EProcessingException
{
  public ParsingException()
  {
  }

  public ParsingException(String message)
  {
    super(message);
  }

  public ParsingException(String message, Throwable embeddedException)
  {
    super(message, embeddedException);
  }

  public ParsingException(Throwable embeddedException)
  {
    super(embeddedException);
  }
}
