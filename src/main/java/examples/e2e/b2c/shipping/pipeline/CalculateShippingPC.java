package examples.e2e.b2c.shipping.pipeline;

/**
 * The CalculateShippingPC divides up the shipping charge amongst the shopping cart lines based on the item quantity.
 */
public class CalculateShippingPC extends com.bea.p13n.appflow.pipeline.PipelineComponentSupport
{
	private static final int CHEAP_GROUND_RATE = 4;
	private static final int EXPENSIVE_GROUND_RATE = 6;
	private static final int AIR_RATE = 10;

public CalculateShippingPC( )
{
	super();
}
/*
process is called to execute this pipeline component.
*/
public com.bea.p13n.appflow.common.PipelineSession process(com.bea.p13n.appflow.common.PipelineSession pipelineSession, java.lang.Object requestContext) throws com.bea.p13n.appflow.exception.PipelineException
{
	/*
	 Divide the shipping total among the lines by item quantity;
	 the last line gets whatever is left over.
	*/
	com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart shoppingCart;
	com.beasys.commerce.axiom.units.Money lineItemShipping;
	com.beasys.commerce.ebusiness.shipping.ShippingMethodValue shippingMethod;
	double totalShipping;
	double leftOver;
	int number_of_items = 0;
	int i;
	java.util.LinkedList shoppingCartLineList;
	com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine shoppingCartLine;

	//get the attributes from the session
	String namespace = (String)pipelineSession.getDefaultNamespace();
	shoppingCart = (com.beasys.commerce.ebusiness.shoppingcart.ShoppingCart)getSessionAttribute("wlcs_shoppingCart", namespace, pipelineSession);


	if (shoppingCart == null)
	{
		throw new com.bea.p13n.appflow.exception.PipelineException("webflow-targetprocessor:invalid.session");
	}
	else
	{
		if (shoppingCart.isEmpty())
		{
			throw new com.bea.p13n.appflow.exception.PipelineException("ebusiness-shipping:shoppingcart.is.empty");
		}
	}

	// The cart's shipping is replaced with a freshly created Money before the lines are
	// recalculated.
	shoppingCart.setShipping(com.beasys.commerce.axiom.units.MoneyHome.create());

	//get the selected method
	shippingMethod = (com.beasys.commerce.ebusiness.shipping.ShippingMethodValue)getSessionAttribute("wlcs_shippingMethod", namespace, pipelineSession);


	if (shippingMethod == null)
	{
		throw new com.bea.p13n.appflow.exception.PipelineException("ebusiness-shipping:shippingmethod.not.in.pipeline:wlcs_shippingMethod");
	}

	// Both start at the method's full price. totalShipping stays fixed as the total to divide,
	// while leftOver shrinks as each line except the last takes its share.
	leftOver = totalShipping = shippingMethod.price.getValue();
	shoppingCartLineList = (java.util.LinkedList)shoppingCart.getShoppingCartLineCollection();

	for(i = 0; i < shoppingCartLineList.size(); i++)
	{
		shoppingCartLine = (com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine)shoppingCartLineList.get(i);
		// Each quantity is cast to int before being added to the total.
		number_of_items += (int) shoppingCartLine.getQuantity();
	}

	for (i = 0; i < (shoppingCartLineList.size() -1); i++)
	{
		shoppingCartLine = (com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine)shoppingCartLineList.get(i);

		// A line's share is proportional to its quantity. For example, a price of 10 over
		// quantities 1, 2 and 2 gives 2 and 4 to the first two lines.
		double shippingPrice = (totalShipping * shoppingCartLine.getQuantity())/number_of_items;

		leftOver -= shippingPrice;

		lineItemShipping = com.beasys.commerce.axiom.units.MoneyHome.create();
		lineItemShipping.setValue(shippingPrice);
		try
		{
			lineItemShipping.setCurrency(shippingMethod.price.getCurrency());
		}
		catch(com.beasys.commerce.foundation.exception.InvalidArgumentException iae)
		{
			throw new com.bea.p13n.appflow.exception.PipelineException("ebusiness-shipping:invalid.parameter.currency");
		}
		shoppingCartLine.setShipping(lineItemShipping);
	}

	//last line gets the leftover
	shoppingCartLine = (com.beasys.commerce.ebusiness.shoppingcart.ShoppingCartLine)shoppingCartLineList.get(shoppingCartLineList.size() -1);
	lineItemShipping = com.beasys.commerce.axiom.units.MoneyHome.create();
	lineItemShipping.setValue(leftOver);
	try
	{
		lineItemShipping.setCurrency(shippingMethod.price.getCurrency());
	}
	catch(com.beasys.commerce.foundation.exception.InvalidArgumentException iae)
	{
		throw new com.bea.p13n.appflow.exception.PipelineException("ebusiness-shipping:invalid.parameter.currency");
	}
	shoppingCartLine.setShipping(lineItemShipping);

	// The same list object, now updated, is set back on the cart.
	shoppingCart.setShoppingCartLineCollection(shoppingCartLineList);

	//Set stuff into the session
	setSessionAttribute("wlcs_shoppingCart", shoppingCart, namespace, pipelineSession);

	return pipelineSession;
}
}
