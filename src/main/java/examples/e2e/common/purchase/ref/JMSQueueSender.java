/*
 * Sends one text message to a JMS queue on each call. send builds a JNDI context from the given
 * provider URL and factory class, then looks up the connection factory and the queue by name. It
 * opens a non-transacted auto-acknowledge session and sends the text. Each call opens and closes
 * its own context and connection, so nothing stays open between calls.
 */
package examples.e2e.common.purchase.ref;

import com.bea.p13n.util.debug.Debug;

import java.io.IOException;
import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class JMSQueueSender 
{
  /**
   * Context opened by the current send, kept in the field so the finally block can close it; each
   * call replaces it.
   */
  private Context ctx_;

  private static final Debug DEBUG = Debug.getInstance( JMSQueueSender.class );

  private static Context getInitialContext(String providerUrl,
                                           String initialContextFactory)
                                           throws NamingException
  {
    Hashtable env = new Hashtable();
    // This key string matches Context.PROVIDER_URL.
    env.put("java.naming.provider.url", providerUrl);
    env.put(Context.INITIAL_CONTEXT_FACTORY, initialContextFactory);
    return new InitialContext(env);
  }
  
  public void send(String providerUrl,
                   String initialContextFactory,
                   String queueFactory,
                   String queueName,
                   String textToPublish) throws NamingException, JMSException, IOException
  { 
      
    // The context is created before the try, so a naming failure here leaves nothing to close; if
    // a later lookup fails, the finally block still runs with con null and closes only the
    // context.
    ctx_ = getInitialContext(providerUrl, initialContextFactory);
    QueueConnection con = null;
    try
    {
      QueueConnectionFactory queueFactoryObject =
                    (QueueConnectionFactory)ctx_.lookup ( queueFactory );
  
      Queue sendQueue = (Queue) ctx_.lookup ( queueName );
  
      // Closing the connection in the finally block closes its session and sender too, on every
      // path; the context is closed there as well.
      con =
                        queueFactoryObject.createQueueConnection();
      QueueSession session = con.createQueueSession ( false,
                                            Session.AUTO_ACKNOWLEDGE);
      QueueSender sender = session.createSender (sendQueue);
    
      TextMessage msg = session.createTextMessage();
      msg.setText(textToPublish);
      if (DEBUG.ON) 
        DEBUG.out("Message being sent:"+textToPublish);
    
      sender.send(msg);
      sender.close();
      session.close();
    }
    finally
    {
      if (con != null)
        con.close();
      ctx_.close();
    }
  }
}
