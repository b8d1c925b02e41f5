/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.garnomex.crazy.instasquare.photo.editor;

class EmptyPlaceholder {
}
