package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.beasys.commerce.foundation.Session;

/**
 * The public interface to the Pipeline Component that reloads a list of
 * shopping cart items, each with a quantity of one.
 *
 */
public interface RefreshSavedListPC extends Session, PipelineComponent {
}
