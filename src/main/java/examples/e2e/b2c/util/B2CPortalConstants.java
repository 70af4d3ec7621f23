/*
 * Holds only string constants, with no methods or state. Each product category gets three values
 * under one prefix: a display description, a short name and an ID, such as CONSUMER_CATEGORY_DESC,
 * CONSUMER_CATEGORY_NAME and CONSUMER_CATEGORY_ID. Page names and attribute keys follow. All
 * fields are static final Strings set from literals, so other classes compile the values into
 * their own code, and changing one means recompiling those classes too.
 */
package examples.e2e.b2c.util;

/**
 * Provides constants for b2cportal that are used in both the pipelines and the portlets
 * The names are organized by the classes that use them.
 *
 */
public class B2CPortalConstants {

//	----------------------------------------------------------------------------------------------
	// Category descriptions
	public static final String CONSUMER_CATEGORY_DESC = 
		"Consumer Digital Cameras";
	public static final String PRO_CATEGORY_DESC =
		"Professional Digital Cameras";
	public static final String VIDEO_CATEGORY_DESC = 
		"Digital Video Cameras";
	public static final String FLASH_CATEGORY_DESC = 
		"Flashes and Lenses";
	public static final String BAGS_CATEGORY_DESC = 
		"Bags and Cases";
	public static final String MEMORY_CATEGORY_DESC = 
		"Memory / Cables / Printers";	
	
	public static final String CONSUMER_CATEGORY_NAME = 
		"AviPix";
	public static final String PRO_CATEGORY_NAME =
		"AviPro";
	public static final String VIDEO_CATEGORY_NAME = 
		"AviCam";
	public static final String FLASH_CATEGORY_NAME = 
		"AviFlex";
	public static final String BAGS_CATEGORY_NAME = 
		"AviPack";	
	public static final String MEMORY_CATEGORY_NAME = 
		"Accessories";		
	
	/**
	 * Each ID is a different string from the short name of its category, for example "0avipix"
	 * against "AviPix", so a comparison must use the matching constant.
	 */
	public static final String CONSUMER_CATEGORY_ID="0avipix";
	public static final String PRO_CATEGORY_ID = "2avipro";
	public static final String VIDEO_CATEGORY_ID = "4avicam";
	public static final String FLASH_CATEGORY_ID = "1aviflex";
	public static final String BAGS_CATEGORY_ID = "3avipack";
	public static final String MEMORY_CATEGORY_ID = "5aviconnect";
	

	// Page names
	public static final String HOME_PAGE_NAME =
		"Home";
	public static final String MY_AVITEK_PAGE_NAME =
		"My Avitek";
	public static final String PHOTO_CENTER_PAGE_NAME = 
		"Photo Center";
	public static final String PRODUCTS_PAGE_NAME = 
		"Products";
	public static final String SHOPPING_CART_PAGE_NAME = 
		"Shopping Cart";
	public static final String LAST_CATALOG_EVENT_ATTRIB = 
		"b2cportal_last_catalog_event";	
	
	/**
	 * These two keys differ only by the ".valid" suffix, so editing one prefix without the other
	 * splits the pair.
	 */
	public static final String ORDER_HISTORY_LIST_VALID = 
		"e2e.order.history.valid";
	public static final String ORDER_HISTORY_LIST = 
		"e2e.order.history";
			
//	----------------------------------------------------------------------------------------------
	// Document Portlet Locations
	public static final String DOC_PORTLET_LOCATION = "e2e_doc_location";
	public static final String DOC_PORTLET_MAX_LOCATION = "e2e_doc_max_location";

// Attributes from the Inventory Check and Auth Capture Settle Portlets.
	public static final String INVENTORY_CHECK = "INVENTORY_CHECK";
	public static final String PAYMENT_AUTH_CAPTURE_SETTLE_RESULT = "PAYMENT_AUTH_CAPTURE_SETTLE_RESULT";
	
	public static final String PRODUCT_EVAL_ATTRIB = "e2e.b2c.productEvaluator.evalEvent";

}
