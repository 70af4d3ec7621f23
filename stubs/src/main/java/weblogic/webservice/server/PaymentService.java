// Stand-in for the bank's Payment web service (outside the project) that CajunBasedPaymentPC pays
// through, served at PATH on the listen port. A conversation is opened by the StartHeader's id and
// continued by the ContinueHeader's. Authorize opens it for a card number that passes the Luhn check
// and a positive amount; capture and then settle follow, each for an amount not above the authorised
// one; authorizeAndCapture does the first two. Each step that passes answers a new positive
// transaction id, one that is refused answers one of the negative codes below.
package weblogic.webservice.server;

import java.util.HashMap;
import java.util.Map;

import org.priravio.www.Authorize;
import org.priravio.www.AuthorizeAndCapture;
import org.priravio.www.AuthorizeAndCaptureResponse;
import org.priravio.www.AuthorizeResponse;
import org.priravio.www.Capture;
import org.priravio.www.CaptureResponse;
import org.priravio.www.Settle;
import org.priravio.www.SettleResponse;
import org.priravio.www.x2002.x04.soap.conversation.ContinueHeader;
import org.priravio.www.x2002.x04.soap.conversation.StartHeader;

import weblogic.xml.schema.binding.DeserializationException;

public class PaymentService extends SoapService
{
  public static final String PATH = "/workshop/lorveLor/Payment.jws";

  /** The card number is not 12 to 19 digits passing the Luhn check. */
  public static final long INVALID_CARD = -1;
  /** The amount is not positive. */
  public static final long INVALID_AMOUNT = -2;
  /** No conversation id, or none opened under it. */
  public static final long NO_CONVERSATION = -3;
  /** The step before this one has not been done (last) in the conversation. */
  public static final long OUT_OF_SEQUENCE = -4;
  /** The amount is above the authorised one. */
  public static final long ABOVE_AUTHORIZED = -5;

  private enum Step { AUTHORIZED, CAPTURED, SETTLED }

  private static class Conversation
  {
    double authorized;
    Step done = Step.AUTHORIZED;
  }

  private final Map<String, Conversation> conversations = new HashMap<>();
  private long lastId;

  protected Object answer(Call call) throws Exception
  {
    switch (call.operation())
    {
      case "Authorize":
        Authorize authorize = call.part("parameters", Authorize.class);
        return new AuthorizeResponse(authorize(started(call), authorize.getCreditCardNumber(),
                                               authorize.getOpenToBuy()));
      case "AuthorizeAndCapture":
        AuthorizeAndCapture both = call.part("parameters", AuthorizeAndCapture.class);
        String id = started(call);
        long authorized = authorize(id, both.getCreditCardNumber(), both.getAmount());
        return new AuthorizeAndCaptureResponse(authorized < 0 ? authorized
          : next(id, Step.AUTHORIZED, both.getAmount(), Step.CAPTURED));
      case "Capture":
        return new CaptureResponse(next(continued(call), Step.AUTHORIZED,
                                        call.part("parameters", Capture.class).getAmountToCapture(), Step.CAPTURED));
      case "Settle":
        return new SettleResponse(next(continued(call), Step.CAPTURED,
                                       call.part("parameters", Settle.class).getAmountToSettle(), Step.SETTLED));
      default:
        throw new IllegalArgumentException("no operation " + call.operation());
    }
  }

  private static String started(Call call) throws DeserializationException
  {
    StartHeader header = call.part("StartHeader", StartHeader.class);
    return header == null ? null : header.getConversationID();
  }

  private static String continued(Call call) throws DeserializationException
  {
    ContinueHeader header = call.part("ContinueHeader", ContinueHeader.class);
    return header == null ? null : header.getConversationID();
  }

  private synchronized long authorize(String id, String card, double amount)
  {
    if (id == null)
      return NO_CONVERSATION;
    if (!luhn(card))
      return INVALID_CARD;
    if (!(amount > 0))
      return INVALID_AMOUNT;
    Conversation conversation = new Conversation();
    conversation.authorized = amount;
    conversations.put(id, conversation);
    return ++lastId;
  }

  private synchronized long next(String id, Step before, double amount, Step step)
  {
    Conversation conversation = id == null ? null : conversations.get(id);
    if (conversation == null)
      return NO_CONVERSATION;
    if (conversation.done != before)
      return OUT_OF_SEQUENCE;
    if (!(amount > 0))
      return INVALID_AMOUNT;
    if (amount > conversation.authorized)
      return ABOVE_AUTHORIZED;
    conversation.done = step;
    return ++lastId;
  }

  private static boolean luhn(String number)
  {
    if (number == null || !number.matches("\\d{12,19}"))
      return false;
    int sum = 0;
    for (int i = 0; i < number.length(); i++)
    {
      int digit = number.charAt(number.length() - 1 - i) - '0';
      sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
    }
    return sum % 10 == 0;
  }
}
