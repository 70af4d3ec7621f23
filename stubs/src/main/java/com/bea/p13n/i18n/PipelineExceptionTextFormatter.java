// Stand-in for the host platform: builds the messages of attribute get/set failures.
package com.bea.p13n.i18n;

public class PipelineExceptionTextFormatter
{
  public String getInvalidArgumentException(String attributeName, String namespace)
  {
    return "Invalid argument getting attribute " + attributeName + " in namespace " + namespace;
  }

  public String setInvalidArgumentException(String attributeName, Object value, String namespace)
  {
    return "Invalid argument setting attribute " + attributeName + " to " + value + " in namespace " + namespace;
  }
}
