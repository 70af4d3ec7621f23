-- The project's own tables, as its SQL names them; run by the host at start after host-schema.sql.
CREATE TABLE WLCS_SAVED_ITEM_LIST (CUSTOMER_ID VARCHAR(200) NOT NULL, SKU VARCHAR(40) NOT NULL);
