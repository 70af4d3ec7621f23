/*
 * Records the payment transaction id on a committed order. It reads the OrderValue from the
 * wlcs_orderValue request attribute and a Long from the PAYMENT_AUTH_CAPTURE_SETTLE_RESULT session
 * key, then runs one JDBC update that sets WLCS_ORDER.TRANSACTION_ID for that order's ORDER_ID.
 */
package examples.e2e.b2c.order.pipeline;

import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.PipelineException;
import com.beasys.commerce.axiom.util.weblogic.helper.WebLogicHelper;
import com.beasys.commerce.ebusiness.order.OrderValue;

import examples.e2e.b2c.webflow.CommercePipelineComponentSupport;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class CommitPaymentTxPC extends CommercePipelineComponentSupport {
  
  public PipelineSession process (PipelineSession ps, Object context)  
    throws PipelineException {

    String ns = (String) ps.getDefaultNamespace();
    OrderValue orderValue = (OrderValue) getRequestAttribute("wlcs_orderValue", ns, context, ps);

    Long txId = (Long) getSessionAttribute ("PAYMENT_AUTH_CAPTURE_SETTLE_RESULT", ns, ps);

    PreparedStatement ps2 = null;

    // Both ids are bound as strings: transaction 77 on order "1042" sets TRANSACTION_ID '77' where
    // ORDER_ID is '1042'.
    String transactionId = txId.toString();
    String orderId = orderValue.identifier;
    String sqlUpdateStmt = "UPDATE WLCS_ORDER "+
             "SET WLCS_ORDER.TRANSACTION_ID = ? "+
             "WHERE WLCS_ORDER.ORDER_ID = ?";
    Connection conn = null;
    try {
        conn = WebLogicHelper.getInstance().getConnection();
	      ps2 = conn.prepareStatement(sqlUpdateStmt);
        ps2.setString(1, transactionId);
        ps2.setString(2, orderId);
        ps2.executeUpdate();
    } catch (Exception e) {
        // Any exception from getting the connection through executing the update is reported with
        // the order id.
        throw new PipelineException("ebusiness-order:order.update.exception:" + orderId, e);
    }
    finally {
	    // Close errors are swallowed so cleanup cannot replace the exception above. The statement
	    // is closed before its connection.
	    try { ps2.close(); } catch(Exception e) {}
	    try { conn.close(); } catch (Exception e){}
    }


    return ps;
  }
}
