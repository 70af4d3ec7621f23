// Stand-in for the commerce platform: the home interface every commerce session bean's home extends.
package com.beasys.commerce.foundation;

import javax.ejb.EJBHome;

public interface SmartEJBHome extends EJBHome
{
}
