/*
 * Serializable holder for three tour-guide display strings, each starting at a fixed default and
 * changed only by its setter, which stores any value including null.
 */
package examples.e2e.common.tourguide;

import java.io.Serializable;

public class TourGuideData implements Serializable 
{
	protected String codeFile = "/portlets/tourguide/minimized.jsp";
	protected String lastOption = "tech";
	protected String state = "default";
	
	public String getCodeFile()
	{
		return codeFile;
	}
	public String getLastOption()
	{
		return lastOption;
	}
	public String getState()
	{
		return state;
	}

	public void setCodeFile(String newCodeFile)
	{
		codeFile = newCodeFile;
	}
	public void setLastOption(String newLastOption)
	{
		lastOption = newLastOption;
	}
	public void setState(String newState)
	{
		state = newState;
	}
}
