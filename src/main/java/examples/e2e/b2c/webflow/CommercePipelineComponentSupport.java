package examples.e2e.b2c.webflow;

import com.bea.commerce.mbeans.CommercePipelineComponentSupportMBean;
import com.bea.p13n.appflow.common.PipelineSession;
import com.bea.p13n.appflow.exception.InvalidArgumentException;
import com.bea.p13n.appflow.exception.PipelineException;
import com.bea.p13n.appflow.pipeline.PipelineComponent;
import com.bea.p13n.i18n.PipelineExceptionTextFormatter;
import com.bea.p13n.management.ApplicationHelper;
import com.bea.p13n.util.JndiHelper;
import com.beasys.commerce.axiom.util.helper.CommercePropertiesHelper;
import com.beasys.commerce.foundation.exception.SystemException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.management.InstanceNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class CommercePipelineComponentSupport implements PipelineComponent {

	/**
	 * One formatter is shared by all components, and every wrapped InvalidArgumentException
	 * message is built by it.
	 */
	public static final PipelineExceptionTextFormatter exFmt = new PipelineExceptionTextFormatter();

   /**
     * This method gets an attribute at request scope.
	 *
     * @param attributeName The request scope attribute name.
	 * @param ns The name of the pipeline namespace.
	 * @param reqCtxt The request context object for this pipeline.
     * @return Object The request scope attribute object.
     * @exception PipelineException thrown if an error occurs while getting the object.
     */
	public Object getRequestAttribute(String attributeName, String ns, 
									  Object reqCtxt, 
									  com.bea.p13n.appflow.common.PipelineSession ps) 
										throws PipelineException {
		
		try {
			// InvalidArgumentException from the session is rethrown as PipelineException with the
			// original as cause.
			return ps.getRequestScopedAttribute(attributeName, ns, reqCtxt);
		}
		catch (InvalidArgumentException e) {
			throw new PipelineException(exFmt.getInvalidArgumentException(
												attributeName, ns), e);
		}
    }
	
	
	/**
	 * This method sets an attribute at request scope.
	 *
	 * @param attributeName The name of the attribute to set.
	 * @param object The object to put into scope.
	 * @param ns The name of the pipeline namespace.
	 * @param reqCtxt The request context object for this pipeline.
     * @exception PipelineException thrown if an error occurs while setting the object.
	 */
	public void setRequestAttribute(
		String attributeName, 
		Object object, 
		String ns, 
		Object reqCtxt, 
		com.bea.p13n.appflow.common.PipelineSession ps) throws PipelineException{
		
		try {
			ps.setRequestScopedAttribute(attributeName, object, ns, reqCtxt );
		} catch ( InvalidArgumentException e ) {
			throw new PipelineException(
							exFmt.setInvalidArgumentException(
								attributeName, object, ns ),
								e);
		}
	}
   
    
	//  process the attribute at session scope
    public Object getSessionAttribute(
        String attributeName, String ns, com.bea.p13n.appflow.common.PipelineSession ps) throws PipelineException {

		try { 
			return ps.getSessionScopedAttribute(attributeName,ns);
		} catch ( InvalidArgumentException e ) {
			throw new PipelineException(
							exFmt.getInvalidArgumentException(
								attributeName, ns),
							e);
		}
    }	
    
      public void setSessionAttribute(String attributeName, Object obj, String ns, com.bea.p13n.appflow.common.PipelineSession ps) throws PipelineException
      {
        try
        {
          // Same wrapping as the other accessors. Callers only need to handle PipelineException.
          ps.setSessionScopedAttribute(attributeName, obj, ns);
        }
        catch (InvalidArgumentException e)
        {
          throw new PipelineException(exFmt.setInvalidArgumentException(attributeName, obj, ns), e);
        }

      }
	
    
    /**
     * The JNDI name comes from commerce properties and is prefixed with "java:comp/env/". For
     * example, "jdbc/pool" becomes "java:comp/env/jdbc/pool". The connection is not closed here,
     * so the caller owns it and must close it.
     */
    public Connection getConnection() throws SystemException {

        Connection connection = null;

        // get the jndi name of the datasource from the commerce properties
        String jndiName = CommercePropertiesHelper.getInstance().getProperty("commerce.jdbc.pool.url");

        try {
            javax.sql.DataSource ds = (javax.sql.DataSource) JndiHelper.lookupNarrow("java:comp/env/"+jndiName,
					    DataSource.class);

            connection = ds.getConnection();

        } catch (NamingException namingException) {
            // The message parameter is always "jdbc/commercePool", whatever jndiName was read
            // above.
            String[] messageParameters = {"jdbc/commercePool"};
            throw new SystemException("orMap", "errorGetConnection", messageParameters);
        } catch (SQLException sqlException) {
            String[] messageParameters = {"jdbc/commercePool"};
            throw new SystemException("orMap", "errorGetConnection", messageParameters, sqlException);
        }

        return connection;
    }

    /**
     * Unlike getConnection, this uses the MBean's pool name as given, with no "java:comp/env/"
     * prefix. It returns the DataSource, not a connection.
     */
    public DataSource getDataSource() throws SystemException, PipelineException {

		DataSource ds = null;

	  try {
	    // get commerce datasource
	    CommercePipelineComponentSupportMBean commercePipelineMBean =
	         (CommercePipelineComponentSupportMBean)
	         ApplicationHelper.getServiceConfigurationMBean("CommercePipelineComponentSupport");
        // get the jndi name of the datasource from the MBean
        String jndiName = commercePipelineMBean.getJdbcPoolName();

        ds = (javax.sql.DataSource) JndiHelper.lookupNarrow(jndiName,
					    DataSource.class);
	  } catch (InstanceNotFoundException ex ) {
		// Thrown when the CommercePipelineComponentSupport MBean cannot be found.
		throw new PipelineException(ex.getMessage(), ex);
	  } catch (NamingException namingException) {
            String[] messageParameters = {"jdbc/commercePool"};
            throw new SystemException("orMap", "errorGetConnection", messageParameters);
        }

        return ds;
    }

    abstract public PipelineSession process( PipelineSession ps, Object context )
        throws com.bea.p13n.appflow.exception.PipelineException, java.rmi.RemoteException;
}
