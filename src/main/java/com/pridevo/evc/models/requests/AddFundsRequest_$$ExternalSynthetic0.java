/*
 * Declares an empty public class with no fields or methods.
 */
package com.pridevo.evc.models.requests;

public class AddFundsRequest_$$ExternalSynthetic0 {

}
