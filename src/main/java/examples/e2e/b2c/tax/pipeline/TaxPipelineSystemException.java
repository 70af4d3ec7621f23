package examples.e2e.b2c.tax.pipeline;

import com.bea.p13n.appflow.exception.PipelineException;

/**
 * Exceptions thrown by the tax pipeline components 
 *
 */
public  class TaxPipelineSystemException extends PipelineException {
	
	/**
	 * Rejected tax pipeline operations. Key-based constructors join their parts with ":"; for
	 * example, ("Tax", "calc", "bad") gives "Tax:calc:bad".
	 */
	public TaxPipelineSystemException( String message )
	{
		super( message );	
	}
	
	public TaxPipelineSystemException( String message, Exception e )
	{
	    super( message, e );
	}
	//Constructors for receiving message keys directly as String 

	public TaxPipelineSystemException( String cKey, String mKey ) {
		super( cKey+":"+mKey);
	}
		
	public TaxPipelineSystemException( String pipelineName, String cKey, String mKey ) {
		super( pipelineName+":"+cKey+":"+mKey);
	}
	
	//Constructors for receiving message keys and arguments 
	
	public TaxPipelineSystemException( String cKey, Object[] mKey ) {
		// The argument array is not added to the message; only cKey is passed up.
		super( cKey);
	}
			
	
	public TaxPipelineSystemException( String pipelineName, String cKey, Object[] mKey ) {
		super( pipelineName+":"+cKey);
	}
	
				

	//Constructors for receiving message keys and embedded exceptions 
	public TaxPipelineSystemException( String pipelineName, String cKey, Exception e ) {
		// The cause is passed to PipelineException along with the joined message.
		super( pipelineName+":"+cKey,e);
	}
	
	
	public TaxPipelineSystemException( String pipelineName, String cKey, String mKey, Exception e ) {
		super( pipelineName+":"+cKey+":"+mKey,e);
	}

	
	

	/**
	 * As above, mKey does not appear in the text; only cKey and the cause are kept.
	 */
	public TaxPipelineSystemException( String cKey, Object[] mKey, Exception e ) {
		super( cKey ,e);
	}			

	public TaxPipelineSystemException( String pipelineName, String cKey, Object[] mKey, Exception e ) {
		super( pipelineName+":"+cKey,e);
	}


	
}
