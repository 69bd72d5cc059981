// Stand-in for the AMap search SDK's GeocodeResult (address to point). The stand-in search answers
// only reverse geocodes, so this is a type only.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
