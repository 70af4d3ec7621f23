// Stand-in for the commerce platform's catalog: the per-session context of catalog calls.
package com.beasys.commerce.ebusiness.catalog;

import java.io.Serializable;

public class CatalogRequest implements Serializable
{
}
