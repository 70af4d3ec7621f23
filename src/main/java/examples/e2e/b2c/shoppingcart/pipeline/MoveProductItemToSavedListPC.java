/*
 * Remote interface that lets the move-to-saved-list pipeline step be called as a session bean.
 */
package examples.e2e.b2c.shoppingcart.pipeline;

import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.beasys.commerce.foundation.Session;

public interface MoveProductItemToSavedListPC extends Session, PipelineComponent {
}
