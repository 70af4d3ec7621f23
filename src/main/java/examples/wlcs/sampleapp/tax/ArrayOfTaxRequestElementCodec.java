/*
 * Describes a one-dimensional SOAP array of TaxRequestElement beans under the XML type
 * ArrayOfTaxRequestElement. TaxRequestCodec names this same qualified type for its requestArray
 * property. One static item description feeds both contexts, which are built once at class
 * initialization and returned unchanged on every call. Only property index 0 is valid.
 */
package examples.wlcs.sampleapp.tax;

import weblogic.xml.schema.binding.ClassContext;
import weblogic.xml.schema.binding.ClassContextFactory;
import weblogic.xml.schema.binding.DeserializationContext;
import weblogic.xml.schema.binding.DeserializationException;
import weblogic.xml.schema.binding.SchemaContext;
import weblogic.xml.schema.binding.SchemaContextFactory;
import weblogic.xml.schema.binding.SerializationContext;
import weblogic.xml.schema.binding.TypedSoapArrayCodecBase;
import weblogic.xml.schema.binding.util.runtime.PropertyInfo;
import weblogic.xml.stream.ElementFactory;
import weblogic.xml.stream.XMLName;

public final class ArrayOfTaxRequestElementCodec
    extends TypedSoapArrayCodecBase
{
    /**
     * Same qualified name that TaxRequestCodec's requestArray entry gives as its XML type.
     */
    private static final XMLName XML_TYPE = ElementFactory.createXMLName( 
        "java:examples.wlcs.sampleapp.tax",
        "ArrayOfTaxRequestElement"
    );

    /**
     * Item element name and item XML type are the same qualified name.
     */
    private static final PropertyInfo _componentProp =
          new PropertyInfo(
              ElementFactory.createXMLName( 
              "java:examples.wlcs.sampleapp.tax",
              "TaxRequestElement"),
              ElementFactory.createXMLName( 
              "java:examples.wlcs.sampleapp.tax",
              "TaxRequestElement"),
              "TaxRequestElement",
              TaxRequestElement.class);

    /**
     * Depends on _componentProp being initialized first; static initialization follows declaration
     * order, so this field must stay below it.
     */
    private static final ClassContext _classContext =
        ClassContextFactory.newInstance().createClassContext(
            _componentProp.getXmlType());

    /**
     * Keyed by the item class name examples.wlcs.sampleapp.tax.TaxRequestElement, taken from the
     * Java type in _componentProp.
     */
    private static final SchemaContext _schemaContext =
        SchemaContextFactory.newInstance().createSchemaContext(
            _componentProp.getJavaType().getName());

    protected XMLName getXmlType()
    {
        return XML_TYPE;
    }

    /**
     * The items form a single flat dimension.
     */
    protected int getArrayDimensions()
    {
        return 1;
    }

    public int getPropertyCount()
    {
        return 1; 
    }

    /**
     * Index 0 is the only item property; any other value, including negatives, throws
     * IndexOutOfBoundsException.
     */
    public PropertyInfo getPropertyInfo( int i )
    {
        if ( i == 0 )
        {
            return _componentProp;
        }

        throw new IndexOutOfBoundsException("invalid index " + i);
    }

    public PropertyInfo getPropertyInfo() { return _componentProp; }

    /**
     * The same ClassContext is returned whatever expectedType and context are.
     */
    protected ClassContext getClassContext(Class expectedType,
                                           SerializationContext context) {
       return _classContext;
    }

    /**
     * Returns the prebuilt context for every type and never throws despite the throws clause.
     */
    protected SchemaContext getSchemaContext(XMLName type,
                                             DeserializationContext context)
        throws DeserializationException
    {
        return _schemaContext;
    }
}
