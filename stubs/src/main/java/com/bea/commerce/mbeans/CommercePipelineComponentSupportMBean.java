// Stand-in for the commerce platform: the configuration of its pipeline components, the naming
// name of the connection pool.
package com.bea.commerce.mbeans;

public interface CommercePipelineComponentSupportMBean
{
  String getJdbcPoolName();
}
