// Stand-in for the host's web-service client runtime: the class whose presence tells that the JAX-RPC
// client runtime is installed.
package weblogic.webservice.core.rpc;

public class JAXRPCEnabler
{
}
