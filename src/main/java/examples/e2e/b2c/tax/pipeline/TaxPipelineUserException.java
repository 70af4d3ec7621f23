package examples.e2e.b2c.tax.pipeline;

import com.bea.p13n.appflow.exception.PipelineException;

/**
 * Exceptions thrown by tax pipeline components  
 *
 */
public  class TaxPipelineUserException extends PipelineException {
	
	/**
	 * Same message layout as the system exception: key parts are joined with ":". For example,
	 * ("Tax", "addr", "zip") gives "Tax:addr:zip".
	 */
	public TaxPipelineUserException( String message )
	{
		super( message );	
	}
	
	public TaxPipelineUserException( String message, Exception e )
	{
	    super( message, e );
	}
	//Constructors for receiving message keys directly as String 

	public TaxPipelineUserException( String cKey, String mKey ) {
		super( cKey+":"+mKey);
	}
		
	public TaxPipelineUserException( String pipelineName, String cKey, String mKey ) {
		super( pipelineName+":"+cKey+":"+mKey);
	}
	
	//Constructors for receiving message keys and arguments 
	
	public TaxPipelineUserException( String cKey, Object[] mKey ) {
		// The argument array is not added to the message; only cKey is passed up.
		super( cKey);
	}
			
	
	public TaxPipelineUserException( String pipelineName, String cKey, Object[] mKey ) {
		super( pipelineName+":"+cKey);
	}
	
				

	//Constructors for receiving message keys and embedded exceptions 
	public TaxPipelineUserException( String pipelineName, String cKey, Exception e ) {
		super( pipelineName+":"+cKey,e);
	}
	
	
	public TaxPipelineUserException( String pipelineName, String cKey, String mKey, Exception e ) {
		super( pipelineName+":"+cKey+":"+mKey,e);
	}

	
	

	/**
	 * mKey does not appear in the text; only cKey and the cause are kept.
	 */
	public TaxPipelineUserException( String cKey, Object[] mKey, Exception e ) {
		super( cKey ,e);
	}			

	public TaxPipelineUserException( String pipelineName, String cKey, Object[] mKey, Exception e ) {
		super( pipelineName+":"+cKey,e);
	}


	
}
