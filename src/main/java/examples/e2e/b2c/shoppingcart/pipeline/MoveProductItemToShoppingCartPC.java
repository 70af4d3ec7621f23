package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.beasys.commerce.foundation.Session;

/**
 * The remote interface that declares the business methods callable on the remote object (EJBObject).

 */
public 	interface MoveProductItemToShoppingCartPC extends Session,PipelineComponent
{
}
