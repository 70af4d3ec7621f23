package examples.e2e.common.tourguide;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * Serializable so an implementation can be stored across requests; the constants below build
 * document paths, icon names and request parameter values.
 */
public interface TourGuide extends Serializable 
{
	/**
	 * Determines the correct state for display and populates the TourGuideData bean with information
	 * about how the tour guide should be displayed.
	 */
	TourGuideData determineState(HttpServletRequest request) throws JspException;
	/**
	 * Returns the tour guide data for the given scope.
	 */
	TourGuideData getInstanceData(String scope);

	String DOCUMENT_URI = "/portlets/tourguide/docs/";
	String CODE_VIEWER_URI = "/portlets/tourguide/view_code.jsp";
	/**
	 * Prefixes are joined to a name to form a document file under DOCUMENT_URI, for example "wn-"
	 * plus "intro".
	 */
	String WHATS_NEW_DOC_PREFIX = "wn-"; 
	String NEXT_STEPS_DOC_PREFIX = "ns-";
	String TECH_DETAILS_DOC_PREFIX = "td-";
	String EDOCS_DOC_PREFIX = "edocs-";
	String TECH_DETAILS_MAX_ICON = "tour_max_icon_technical.gif";
	String VIEW_CODE_MAX_ICON = "tour_max_icon_view.gif";
	String EDOCS_MAX_ICON = "tour_max_icon_read.gif";
	/**
	 * Request parameter whose value is expected to be one of the three *_VALUE constants below.
	 */
	String OPTION_PARAM = "e2e_tourguide_option";
	String TECH_DETAILS_VALUE = "tech";
	String VIEW_CODE_VALUE = "code";
	String EDOCS_VALUE = "edocs";
	String PIPELINE_ATTR = "e2e_tourguide";
}
