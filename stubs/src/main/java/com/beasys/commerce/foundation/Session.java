// Stand-in for the commerce platform: the remote interface every commerce session bean extends.
package com.beasys.commerce.foundation;

import javax.ejb.EJBObject;

public interface Session extends EJBObject
{
}
