/*
 * Gson-mapped, Serializable record of one store entry: identity, tenant and brand, address and
 * geolocation, geofence and passcode flags, pump count, time zone, and nested service objects for
 * fuel, car wash, loyalty and mobile payment. Each getter and setter returns or stores the
 * reference as is, and toString prints every field for debugging. Because the class implements
 * Serializable, Java serialization of an instance also writes every non-null nested object, so
 * each of those must be Serializable too or the write fails.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import o.getProjectAccentTextColorannotations;
import o.setCustomerState;

public class DataItem implements Serializable {

    @SerializedName("storeNumber")
    private String storeNumber;

    /**
     * Primitive, so a missing or null JSON key leaves false, which cannot be told apart from an
     * explicit false; hardGeofenceEnforced and sitePasscodeEnforced behave the same way.
     */
    @SerializedName("isFullService")
    private boolean isFullService;

    /**
     * Nested objects such as this one stay null when the reply omits the key, so callers must
     * check before reading into them.
     */
    @SerializedName("address")
    private Address address;

    @SerializedName("carWashService")
    private CarWashService carWashService;

    @SerializedName("partnerStoreInfo")
    private setCustomerState partnerStoreInfo;

    @SerializedName("loyaltyService")
    private getProjectAccentTextColorannotations loyaltyService;

    @SerializedName("mobilePaymentStatus")
    private MobilePaymentStatus mobilePaymentStatus;

    /**
     * Holds the JSON array as given: null if the key is absent, empty if the array is empty.
     */
    @SerializedName("services")
    private List<String> services;

    /**
     * Kept as the raw string from the reply; no date parsing happens here.
     */
    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("storeId")
    private String storeId;

    @SerializedName("hardGeofenceEnforced")
    private boolean hardGeofenceEnforced;

    /**
     * Defaults to 0 when absent; a JSON number with a fraction makes Gson fail the whole parse
     * with a JsonSyntaxException.
     */
    @SerializedName("numberOfPumps")
    private int numberOfPumps;

    @SerializedName("timeZoneInfo")
    private TimeZoneInfo timeZoneInfo;

    @SerializedName("sitePasscodeEnforced")
    private boolean sitePasscodeEnforced;

    @SerializedName("fuelBrand")
    private String fuelBrand;

    @SerializedName("tenantName")
    private String tenantName;

    @SerializedName("fuelService")
    private FuelService fuelService;

    /**
     * Separate from address; nothing here keeps the two consistent.
     */
    @SerializedName("geoLocation")
    private GeoLocation geoLocation;

    @SerializedName("phone")
    private String phone;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("storeName")
    private String storeName;

    /**
     * Defaults to 0.0 when absent, so a zero here may mean no distance was sent.
     */
    @SerializedName("geofenceDistanceMeters")
    private double geofenceDistanceMeters;

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setIsFullService(boolean isFullService) {
        this.isFullService = isFullService;
    }

    public boolean isIsFullService() {
        return isFullService;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setCarWashService(CarWashService carWashService) {
        this.carWashService = carWashService;
    }

    public CarWashService getCarWashService() {
        return carWashService;
    }

    public void setPartnerStoreInfo(setCustomerState partnerStoreInfo) {
        this.partnerStoreInfo = partnerStoreInfo;
    }

    public setCustomerState getPartnerStoreInfo() {
        return partnerStoreInfo;
    }

    public void setLoyaltyService(getProjectAccentTextColorannotations loyaltyService) {
        this.loyaltyService = loyaltyService;
    }

    public getProjectAccentTextColorannotations getLoyaltyService() {
        return loyaltyService;
    }

    public void setMobilePaymentStatus(MobilePaymentStatus mobilePaymentStatus) {
        this.mobilePaymentStatus = mobilePaymentStatus;
    }

    public MobilePaymentStatus getMobilePaymentStatus() {
        return mobilePaymentStatus;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getServices.
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    /**
     * Returns the live list, so changes made by the caller alter this item.
     */
    public List<String> getServices() {
        return services;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setHardGeofenceEnforced(boolean hardGeofenceEnforced) {
        this.hardGeofenceEnforced = hardGeofenceEnforced;
    }

    public boolean isHardGeofenceEnforced() {
        return hardGeofenceEnforced;
    }

    /**
     * No range check, so a negative count is kept as given.
     */
    public void setNumberOfPumps(int numberOfPumps) {
        this.numberOfPumps = numberOfPumps;
    }

    public int getNumberOfPumps() {
        return numberOfPumps;
    }

    public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    public TimeZoneInfo getTimeZoneInfo() {
        return timeZoneInfo;
    }

    public void setSitePasscodeEnforced(boolean sitePasscodeEnforced) {
        this.sitePasscodeEnforced = sitePasscodeEnforced;
    }

    public boolean isSitePasscodeEnforced() {
        return sitePasscodeEnforced;
    }

    public void setFuelBrand(String fuelBrand) {
        this.fuelBrand = fuelBrand;
    }

    public String getFuelBrand() {
        return fuelBrand;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setFuelService(FuelService fuelService) {
        this.fuelService = fuelService;
    }

    public FuelService getFuelService() {
        return fuelService;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * No range check, so negative or NaN distances are stored as given.
     */
    public void setGeofenceDistanceMeters(double geofenceDistanceMeters) {
        this.geofenceDistanceMeters = geofenceDistanceMeters;
    }

    public double getGeofenceDistanceMeters() {
        return geofenceDistanceMeters;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and nested objects use their own toString, so
        // a null prints as null or 'null'.
        return
                "DataItem{" +
                        "storeNumber='" + storeNumber + '\'' +
                        ", isFullService=" + isFullService +
                        ", address=" + address +
                        ", carWashService=" + carWashService +
                        ", partnerStoreInfo=" + partnerStoreInfo +
                        ", loyaltyService=" + loyaltyService +
                        ", mobilePaymentStatus=" + mobilePaymentStatus +
                        ", services=" + services +
                        ", updatedOn='" + updatedOn + '\'' +
                        ", storeId='" + storeId + '\'' +
                        ", hardGeofenceEnforced=" + hardGeofenceEnforced +
                        ", numberOfPumps=" + numberOfPumps +
                        ", timeZoneInfo=" + timeZoneInfo +
                        ", sitePasscodeEnforced=" + sitePasscodeEnforced +
                        ", fuelBrand='" + fuelBrand + '\'' +
                        ", tenantName='" + tenantName + '\'' +
                        ", fuelService=" + fuelService +
                        ", geoLocation=" + geoLocation +
                        ", phone='" + phone + '\'' +
                        ", tenantId='" + tenantId + '\'' +
                        ", storeName='" + storeName + '\'' +
                        ", geofenceDistanceMeters=" + geofenceDistanceMeters +
                        "}";
    }
}
