// Stand-in for the Baidu location SDK's Address (not served by any reachable registry): the
// structured address of a BDLocation; address is the full text.
package com.baidu.location;

public class Address {

    public final String address;
    public final String city;
    public final String district;

    public Address(String address, String city, String district) {
        this.address = address;
        this.city = city;
        this.district = district;
    }
}
