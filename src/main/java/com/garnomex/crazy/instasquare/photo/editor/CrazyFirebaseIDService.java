/*
 * Subclasses FirebaseInstanceIdService without overriding anything, so it inherits its behaviour
 * unchanged.
 */
package com.garnomex.crazy.instasquare.photo.editor;

public class CrazyFirebaseIDService extends com.google.firebase.iid.FirebaseInstanceIdService {
}
