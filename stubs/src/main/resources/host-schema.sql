-- Stand-in for the commerce platform's own tables and seed data (catalog, shipping methods, customers,
-- order adjustments, discount uses, inventory), run at host start.
CREATE TABLE CATALOG_CATEGORY (
  CATEGORY_ID VARCHAR(32) PRIMARY KEY,
  PARENT_ID VARCHAR(32),
  NAME VARCHAR(64) NOT NULL,
  DESCRIPTION VARCHAR(254)
);
CREATE TABLE CATALOG_PRODUCT (
  SKU VARCHAR(32) PRIMARY KEY,
  NAME VARCHAR(64) NOT NULL,
  DESCRIPTION VARCHAR(254),
  MSRP DECIMAL(12,2) NOT NULL,
  CURRENT_PRICE DECIMAL(12,2) NOT NULL,
  CURRENCY CHAR(3) NOT NULL,
  TAX_CODE VARCHAR(16) DEFAULT '10000' NOT NULL
);
CREATE TABLE CATALOG_PRODUCT_CATEGORY (
  SKU VARCHAR(32) NOT NULL,
  CATEGORY_ID VARCHAR(32) NOT NULL,
  PRIMARY KEY (SKU, CATEGORY_ID)
);
CREATE TABLE INVENTORY_PRODUCT (
  SKU VARCHAR(32) PRIMARY KEY,
  DESCRIPTION VARCHAR(254),
  QTY_IN_STOCK INT NOT NULL,
  MIN_QTY_STOCKED INT NOT NULL,
  MAX_QTY_STOCKED INT NOT NULL,
  STANDARD_IMAGE_URL VARCHAR(254),
  WIDE_IMAGE_URL VARCHAR(254)
);
CREATE TABLE INVENTORY_PART (
  SKU VARCHAR(32) PRIMARY KEY,
  PRODUCT_SKU VARCHAR(32) NOT NULL,
  DESCRIPTION VARCHAR(254),
  QTY_IN_STOCK INT NOT NULL,
  MIN_QTY_STOCKED INT NOT NULL,
  MAX_QTY_STOCKED INT NOT NULL
);

-- customers (user name is the key), the adjustments of stored orders' quotes, discount uses
CREATE TABLE CUSTOMER (
  USER_NAME VARCHAR(32) PRIMARY KEY,
  FIRST_NAME VARCHAR(64) NOT NULL,
  LAST_NAME VARCHAR(64) NOT NULL
);
CREATE TABLE ORDER_ADJUSTMENT (
  ORDER_ID VARCHAR(32) NOT NULL,
  POSITION INT NOT NULL,
  DESCRIPTION VARCHAR(254),
  AMOUNT DECIMAL(12,2) NOT NULL,
  CURRENCY CHAR(3) NOT NULL,
  PRIMARY KEY (ORDER_ID, POSITION)
);
CREATE TABLE DISCOUNT_USE (
  CUSTOMER_ID VARCHAR(32) NOT NULL,
  DISCOUNT_ID VARCHAR(32) NOT NULL,
  IS_GLOBAL BOOLEAN NOT NULL,
  USES INT NOT NULL,
  PRIMARY KEY (CUSTOMER_ID, DISCOUNT_ID, IS_GLOBAL)
);
INSERT INTO CUSTOMER VALUES ('jsmith', 'John', 'Smith'), ('mjones', 'Mary', 'Jones');

INSERT INTO CATALOG_CATEGORY VALUES
  ('0avipix', NULL, 'AviPix', 'Consumer Digital Cameras'),
  ('1aviflex', NULL, 'AviFlex', 'Flashes and Lenses'),
  ('2avipro', NULL, 'AviPro', 'Professional Digital Cameras'),
  ('3avipack', NULL, 'AviPack', 'Bags and Cases'),
  ('4avicam', NULL, 'AviCam', 'Digital Video Cameras'),
  ('5aviconnect', NULL, 'Accessories', 'Memory / Cables / Printers'),
  ('1aviflex-flash', '1aviflex', 'Flashes', 'Flash units'),
  ('1aviflex-lens', '1aviflex', 'Lenses', 'Lenses and adapters'),
  ('5aviconnect-mem', '5aviconnect', 'Memory', 'Memory cards'),
  ('5aviconnect-print', '5aviconnect', 'Printers', 'Photo printers');

INSERT INTO CATALOG_PRODUCT (SKU, NAME, DESCRIPTION, MSRP, CURRENT_PRICE, CURRENCY) VALUES
  ('AVIPIX-100', 'AviPix 100', 'Compact 2 megapixel camera', 199.00, 179.00, 'USD'),
  ('AVIPIX-200', 'AviPix 200', 'Compact 3 megapixel camera with zoom', 299.00, 279.00, 'USD'),
  ('AVIPIX-300', 'AviPix 300', 'Slim 4 megapixel camera', 399.00, 349.00, 'USD'),
  ('AVIPRO-1', 'AviPro One', 'Professional 5 megapixel body', 1499.00, 1399.00, 'USD'),
  ('AVIPRO-2', 'AviPro Two', 'Professional 6 megapixel body', 1999.00, 1899.00, 'USD'),
  ('AVICAM-10', 'AviCam 10', 'Digital video camera, 10x zoom', 799.00, 749.00, 'USD'),
  ('AVICAM-20', 'AviCam 20', 'Digital video camera, 20x zoom', 999.00, 949.00, 'USD'),
  ('AVIFLEX-F1', 'AviFlex Flash', 'Hot-shoe flash unit', 129.00, 119.00, 'USD'),
  ('AVIFLEX-L50', 'AviFlex 50mm Lens', '50mm portrait lens', 249.00, 229.00, 'USD'),
  ('AVIPACK-S', 'AviPack Small', 'Small camera bag', 29.00, 25.00, 'USD'),
  ('AVIPACK-L', 'AviPack Large', 'Large camera backpack', 89.00, 79.00, 'USD'),
  ('AVIMEM-64', 'AviMem 64MB', '64MB memory card', 49.00, 39.00, 'USD'),
  ('AVIPRINT-1', 'AviPrint', 'Photo printer', 199.00, 189.00, 'USD');

INSERT INTO CATALOG_PRODUCT_CATEGORY VALUES
  ('AVIPIX-100', '0avipix'), ('AVIPIX-200', '0avipix'), ('AVIPIX-300', '0avipix'),
  ('AVIPRO-1', '2avipro'), ('AVIPRO-2', '2avipro'),
  ('AVICAM-10', '4avicam'), ('AVICAM-20', '4avicam'),
  ('AVIFLEX-F1', '1aviflex'), ('AVIFLEX-F1', '1aviflex-flash'),
  ('AVIFLEX-L50', '1aviflex'), ('AVIFLEX-L50', '1aviflex-lens'),
  ('AVIPACK-S', '3avipack'), ('AVIPACK-L', '3avipack'),
  ('AVIMEM-64', '5aviconnect'), ('AVIMEM-64', '5aviconnect-mem'),
  ('AVIPRINT-1', '5aviconnect'), ('AVIPRINT-1', '5aviconnect-print');

INSERT INTO INVENTORY_PRODUCT VALUES
  ('AVIPIX-100', 'Compact 2 megapixel camera', 120, 50, 200, 'avipix100_std.gif', 'avipix100_wide.gif'),
  ('AVIPIX-200', 'Compact 3 megapixel camera with zoom', 80, 40, 150, 'avipix200_std.gif', 'avipix200_wide.gif'),
  ('AVIPIX-300', 'Slim 4 megapixel camera', 25, 30, 100, 'avipix300_std.gif', 'avipix300_wide.gif'),
  ('AVIPRO-1', 'Professional 5 megapixel body', 12, 5, 20, 'avipro1_std.gif', 'avipro1_wide.gif'),
  ('AVIPRO-2', 'Professional 6 megapixel body', 2, 5, 20, 'avipro2_std.gif', 'avipro2_wide.gif'),
  ('AVICAM-10', 'Digital video camera, 10x zoom', 30, 10, 60, 'avicam10_std.gif', 'avicam10_wide.gif'),
  ('AVICAM-20', 'Digital video camera, 20x zoom', 15, 10, 40, 'avicam20_std.gif', 'avicam20_wide.gif'),
  ('AVIFLEX-F1', 'Hot-shoe flash unit', 60, 20, 100, 'aviflexf1_std.gif', 'aviflexf1_wide.gif'),
  ('AVIFLEX-L50', '50mm portrait lens', 18, 10, 50, 'aviflexl50_std.gif', 'aviflexl50_wide.gif'),
  ('AVIPACK-S', 'Small camera bag', 200, 50, 300, 'avipacks_std.gif', 'avipacks_wide.gif'),
  ('AVIPACK-L', 'Large camera backpack', 40, 20, 80, 'avipackl_std.gif', 'avipackl_wide.gif'),
  ('AVIMEM-64', '64MB memory card', 500, 100, 800, 'avimem64_std.gif', 'avimem64_wide.gif'),
  ('AVIPRINT-1', 'Photo printer', 0, 5, 25, 'aviprint1_std.gif', 'aviprint1_wide.gif');

INSERT INTO INVENTORY_PART VALUES
  ('AVIPIX-200-LENS', 'AVIPIX-200', 'Zoom lens assembly', 40, 20, 80),
  ('AVIPIX-200-BATT', 'AVIPIX-200', 'Rechargeable battery', 15, 30, 120),
  ('AVIPIX-200-STRAP', 'AVIPIX-200', 'Wrist strap', 300, 100, 500),
  ('AVIPRO-1-GRIP', 'AVIPRO-1', 'Battery grip', 8, 5, 20),
  ('AVIPRO-1-SHUTTER', 'AVIPRO-1', 'Shutter unit', 6, 4, 12),
  ('AVIFLEX-F1-DIFF', 'AVIFLEX-F1', 'Flash diffuser', 50, 20, 100);

CREATE TABLE SHIPPING_METHOD (
  IDENTIFIER VARCHAR(32) PRIMARY KEY,
  DESCRIPTION VARCHAR(64) NOT NULL,
  PRICE DECIMAL(12,2) NOT NULL,
  CURRENCY CHAR(3) NOT NULL
);
INSERT INTO SHIPPING_METHOD VALUES
  ('GROUND', 'Ground, 5 to 7 days', 4.00, 'USD'),
  ('GROUND-2DAY', 'Ground, 2 days', 6.00, 'USD'),
  ('AIR', 'Next day air', 10.00, 'USD');
