// Stand-in for the Places SDK's Place: a place as the stand-in search screen returns it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private final String id;
    private final String name;
    private final LatLng latLng;
    private final String address;

    private Place(String id, String name, LatLng latLng, String address) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
        this.address = address;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Null unless set, as for a place from the stand-in search screen.
     */
    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Null unless set, as for a place from the stand-in search screen.
     */
    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", latLng=" + latLng + ", address=" + address + "}";
    }

    public enum Field {
        ID,
        NAME
    }

    public static final class Builder {

        private String id;
        private String name;

        private Builder() {
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Place build() {
            return new Place(id, name, null, null);
        }
    }
}
