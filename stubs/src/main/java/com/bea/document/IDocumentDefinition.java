// Stand-in for the application integration's document definition: makes an empty request document.
package com.bea.document;

public interface IDocumentDefinition
{
  IDocument createDefaultDocument();
}
