package examples.e2e.b2c.shoppingcart.pipeline;

/**
 * Remote interface of the pipeline component that saves a product item
 * to the customer's saved list.
 */
public interface SaveProductItemPC extends com.beasys.commerce.foundation.Session, com.bea.p13n.appflow.pipeline.PipelineComponent
{

}
