package examples.e2e.b2c.tax.pipeline;

/**
 * Calculates line level tax without committing it. Make sure its session values are set correctly,
 * which are
 * wlcs_shippingAddress: required
 * wlcs_shoppingCart:    required
 */
public class TaxCalculateLineLevelPC extends TaxCalculateAndCommitLineLevelPC {

  /**
   * Returns false so the same calculation runs but the tax transaction is not committed.
   */
  boolean getCommit()
  {
    return false;
  }
}
