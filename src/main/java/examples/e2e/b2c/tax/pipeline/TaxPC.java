/*
 * Shared base for the tax pipeline components. It locates the TaxCalculator session bean and turns
 * every failure into a PipelineException. That exception's message is the bundle name, a colon and
 * a key, plus a colon and a parameter when one is given. The bean's JNDI name comes from the tax
 * service client configuration MBean and is prefixed with the application name and a dot before
 * lookup. isDefined and requireDefined read attributes from the session's default namespace, so
 * subclasses can fetch required inputs and fail with one keyed error when one is absent.
 */
package examples.e2e.b2c.tax.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;

import examples.e2e.b2c.tax.TaxCalculator;
import examples.e2e.b2c.tax.TaxCalculatorHome;
import examples.wlcs.sampleapp.tax.TaxWebServiceHelper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Base class for the tax pipeline components.
 */
public abstract class TaxPC extends PipelineComponentSupport
{

        /**
         * Retrieves the name of the JNDI entry for the TaxCalculator
         * bean from the configuration managed bean.
         */
  protected String getTaxCalculatorJndiName() throws PipelineException
  {
    String jndiName = TaxWebServiceHelper.getTaxServiceClientMBean().getTaxCalculatorJNDIName();

    // A null or empty name fails here, before any JNDI lookup is tried.
    if (jndiName == null || jndiName.length() == 0)
    {
      throwFatal("tax.pipeline.jndi.missing");
    }

    return jndiName;
  }

  /**
   * Return the application's TaxCalculator bean instance
   * @return a TaxCalculator bean
   */
  protected TaxCalculator getTaxCalculator() throws PipelineException
  {
    try
      {

        // For example, an application named shop and a configured name TaxCalc give the lookup
        // name shop.TaxCalc.
        String tcHomeName = ApplicationHelper.getApplicationName() + "." + getTaxCalculatorJndiName();

        TaxCalculatorHome taxCalculatorHome = (TaxCalculatorHome)JndiHelper.lookupNarrow(tcHomeName,
          TaxCalculatorHome.class);
          // A new bean instance is created on every call, so callers should not expect state kept
          // between calls.
          return taxCalculatorHome.create();
        
      }
      catch (RemoteException re)
      {
        // Each failure rebuilds the same qualified name so it appears as the message parameter.
        throwFatal("tax.pipeline.remote.exception", ApplicationHelper.getApplicationName() + "." + getTaxCalculatorJndiName());
      }
      catch (CreateException ce)
      {
        throwFatal("tax.pipeline.ejbcreate.exception", ApplicationHelper.getApplicationName() + "." + getTaxCalculatorJndiName());
      }
      catch (NamingException ne)
      {
        throwFatal("tax.pipeline.lookup.exception", ApplicationHelper.getApplicationName() + "." + getTaxCalculatorJndiName());
      }

      // Reached only if throwFatal returns, and each overload here always throws; the return
      // satisfies the compiler.
      return null;

  }



  /**
   * Prefix for every message built by the throwFatal overloads.
   */
  protected String getMessageBundleName()
  {
    return "ebusiness-tax";
  }

  protected void throwFatal(String message, String param) throws PipelineException
  {
    // For example, a missing cart gives
    // ebusiness-tax:tax.pipeline.attributenotavailable.exception:wlcs_shoppingCart.
    throw new PipelineException(getMessageBundleName() +":"+message+":"+param);
  }

  protected void throwFatal(String message) throws PipelineException
  {
    throw new PipelineException(getMessageBundleName() +":"+message);
  }

  protected void throwFatal(String message, Exception e) throws PipelineException
  {
    // This overload keeps the original exception as the cause; the others carry only text.
    throw new PipelineException(getMessageBundleName() +":"+message, e);
  }

  protected boolean isDefined(PipelineSession pipelineSession, String attrib) throws PipelineException
  {
    String namespace = (String)pipelineSession.getDefaultNamespace();
    // An attribute stored as null counts as not defined.
    return (PipelineComponentSupport.getSessionAttribute(attrib, namespace, pipelineSession) != null);
  }

  protected Object requireDefined(PipelineSession pipelineSession, String attrib) throws PipelineException
  {
    // A missing attribute throws with its name as the message parameter; otherwise the value is
    // read again and returned, never null.
    if (!isDefined(pipelineSession, attrib))
      throwFatal("tax.pipeline.attributenotavailable.exception", attrib);
    String namespace = (String)pipelineSession.getDefaultNamespace();
    return PipelineComponentSupport.getSessionAttribute(attrib, namespace, pipelineSession);
  }


}
