// Stand-in for Material Components' EdgeTreatment (not served here): the base of an edge shape; holds nothing of its own.
package com.google.android.material.shape;

public class EdgeTreatment {
}
