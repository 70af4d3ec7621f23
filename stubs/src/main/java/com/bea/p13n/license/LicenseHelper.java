// Stand-in for the host platform's licence check. No product is licensed here: the set of licensed
// products starts empty and nothing in the host, the project or the start adds to it, so every
// check refuses.
package com.bea.p13n.license;

import java.util.HashSet;
import java.util.Set;

public class LicenseHelper
{
  private static final LicenseHelper INSTANCE = new LicenseHelper();
  private final Set<String> licensed = new HashSet<>();

  public static LicenseHelper getInstance()
  {
    return INSTANCE;
  }

  /** Refuses, with an unchecked exception, a product that holds no licence. */
  public void checkLicense(String product)
  {
    if (!licensed.contains(product))
      throw new SecurityException("no licence for " + product);
  }
}
