/*
 * Pipeline component that calculates tax for each line of the session's shopping cart and stores
 * the taxed cart back in the session. It reads the shipping address and cart from the default
 * namespace and has TaxPipelineService build the tax lines and parameters. It sends them to the
 * TaxCalculator bean obtained through TaxPC, then writes the per-line tax back and adds the cart's
 * tax total to its total. The getCommit hook sets the commit flag in the parameters, and
 * subclasses override it to calculate without committing.
 */
package examples.e2e.b2c.tax.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponentSupport;
import com.beasys.commerce.axiom.contact.Address;
import com.beasys.commerce.axiom.units.Money;
import com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart;
import com.beasys.commerce.ebusiness.tax.TaxException;
import com.beasys.commerce.ebusiness.tax.TaxLineList;
import com.beasys.commerce.ebusiness.tax.TaxParameters;
import com.beasys.commerce.ebusiness.tax.TaxResult;

import java.rmi.RemoteException;

/**
 * Calculates and commits line level tax for the shopping cart.
 */
public class TaxCalculateAndCommitLineLevelPC extends TaxPC {

  public TaxCalculateAndCommitLineLevelPC() {
    super();
  }

  public PipelineSession process(PipelineSession pipelineSession, Object requestContext)
    throws PipelineException, RemoteException
  {
    String namespace = (String)pipelineSession.getDefaultNamespace();
    Address shippingAddress = (Address)requireDefined(pipelineSession, "wlcs_shippingAddress");
    ShoppingCart shoppingCart = (ShoppingCart)requireDefined(pipelineSession, "wlcs_shoppingCart");

    // An empty cart skips the whole calculation, so no bean is looked up and the session is
    // returned unchanged.
    if (shoppingCart.shoppingCartLineCollectionSize() > 0)
    {
      //TaxPipelineService will rebuild the shopping cart during tax calculation
      TaxPipelineService tls = new TaxPipelineService();

      TaxLineList taxLineList = tls.getTaxLineList(shoppingCart);
      
      TaxParameters taxParameters = tls.getTaxParameters(shippingAddress, getCommit());
      try
      {
        TaxResult taxResult = getTaxCalculator().calculateTax(taxParameters, taxLineList);

        // updateShoppingCart changes and returns the same cart object, so the reads of
        // shoppingCart below already see the new line taxes.
        PipelineComponentSupport.setSessionAttribute("wlcs_shoppingCart", tls.updateShoppingCart(taxResult, shoppingCart), namespace, pipelineSession);
        
        Money total = shoppingCart.getTotal();
        double totalTax = 0.0;
        try {
          // Any failure while reading the tax total becomes a PipelineException with an order
          // message key, wrapping the cause.
          totalTax = shoppingCart.getTotal(ShoppingCart.TAX).getValue();
        } catch (Exception e) {
          throw new PipelineException("ebusiness-order:order.tax.exception", e);
        }

        // The tax total is added onto the total's value, for example 100.00 plus 8.25 tax gives
        // 108.25; the Money is then set back on the cart.
        total.setValue(totalTax + total.getValue());
        shoppingCart.setTotal(total);
      }
      catch (TaxException te)
      {
        // The calculator's message is prefixed with the ebusiness-tax bundle name and the
        // TaxException is kept as the cause.
        throwFatal(te.getMessage(), te);
      }
    }

    return pipelineSession;
  }

  /**
   * Package-private hook passed as the commit attribute of the tax parameters; this class always
   * passes true.
   */
  boolean getCommit()
  {
    return true;
  }
}
