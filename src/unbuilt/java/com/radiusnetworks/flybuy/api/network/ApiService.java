/*
 * Retrofit interface declaring the mobile API's HTTP endpoints under /m/v1 for customers, orders,
 * sites, the app instance, events and notify campaigns. Retrofit builds an implementation at
 * runtime, and each method returns an unexecuted Call that the caller must execute or enqueue.
 * Request bodies go through the converter configured on the Retrofit instance; path and query
 * values come from the annotated parameters.
 */
package com.radiusnetworks.flybuy.api.network;

import com.radiusnetworks.flybuy.api.model.AppResponse;
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest;
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest;
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest;
import com.radiusnetworks.flybuy.api.model.CustomerResponse;
import com.radiusnetworks.flybuy.api.model.GetNotifyNotificationsResponse;
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse;
import com.radiusnetworks.flybuy.api.model.GetSitesResponse;
import com.radiusnetworks.flybuy.api.model.LoginRequest;
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest;
import com.radiusnetworks.flybuy.api.model.OrderEventRequest;
import com.radiusnetworks.flybuy.api.model.OrderResponse;
import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest;
import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest;
import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest;
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest;
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest;
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The /m/v1/customer path is shared: GET reads the customer, POST creates one and PATCH
     * updates it.
     */
    @GET(value = "/m/v1/customer")
    Call<CustomerResponse> getCustomer();

    /**
     * Call<Void> means only success or failure matters; any response body is discarded.
     */
    @POST(value = "/m/v1/customer/password")
    Call<Void> requestNewPassword(
            @Body RequestNewPasswordRequest requestNewPasswordRequest
    );

    /**
     * Same path as claimOrder: PUT with an UpdateOrderRequest here, PATCH with a ClaimOrderRequest
     * there; code is substituted into the path.
     */
    @PUT(value = "/m/v1/orders/{code}")
    Call<OrderResponse> updateOrder(
            @Path(value = "code") String code,
            @Body UpdateOrderRequest updateOrderRequest
    );

    @POST(value = "/m/v1/customer")
    Call<CustomerResponse> createCustomer(
            @Body CreateCustomerRequest createCustomerRequest
    );

    @GET(value = "/m/v1/orders")
    Call<GetOrdersResponse> getOrders();

    @POST(value = "/m/v1/orders")
    Call<OrderResponse> createOrder(
            @Body CreateOrderRequest createOrderRequest
    );

    @POST(value = "/m/v1/customer/sign_in")
    Call<CustomerResponse> signIn(
            @Body LoginRequest loginRequest
    );

    @PATCH(value = "/m/v1/app/instance")
    Call<Void> patchAppInstance(
            @Body PatchAppInstanceRequest patchAppInstanceRequest
    );

    /**
     * Same path as requestNewPassword: POST asks for a reset, while this PATCH sets the new
     * password and returns the customer.
     */
    @PATCH(value = "/m/v1/customer/password")
    Call<CustomerResponse> setNewPassword(
            @Body SetNewPasswordRequest setNewPasswordRequest
    );

    /**
     * Uses PATCH rather than POST and returns the customer like signIn.
     */
    @PATCH(value = "/m/v1/customer/sign_up")
    Call<CustomerResponse> signUpCustomer(
            @Body SignUpCustomerRequest signUpCustomerRequest
    );

    @GET(value = "/m/v1/app")
    Call<AppResponse> getApp();

    @POST(value = "/m/v1/notify/campaign_events")
    Call<Void> postNotifyEvent(
            @Body NotifyEventRequest notifyEventRequest
    );

    @PATCH(value = "/m/v1/customer")
    Call<CustomerResponse> updateCustomer(
            @Body UpdateCustomerRequest updateCustomerRequest
    );

    /**
     * Fetches the order under its edit sub-path instead of the plain order path.
     */
    @GET(value = "/m/v1/orders/{code}/edit")
    Call<OrderResponse> getOrderForEdit(
            @Path(value = "code") String code
    );

    /**
     * Retrofit omits any query parameter passed as null, so every filter here is optional; a
     * non-null matchPartnerIdentifier is sent as true or false.
     */
    @GET(value = "/m/v1/sites")
    Call<GetSitesResponse> getSites(
            @Query(value = "q") String searchQuery,
            @Query(value = "page") Integer page,
            @Query(value = "per") Integer per,
            @Query(value = "operational_status") String operationalStatus,
            @Query(value = "match_partner_identifier") Boolean matchPartnerIdentifier
    );

    /**
     * radius is a primitive float, so it is always sent; latitude and longitude arrive already
     * formatted as strings.
     */
    @GET(value = "/m/v1/notify/notifications")
    Call<GetNotifyNotificationsResponse> getNotifyNotifications(
            @Query(value = "latitude") String latitude,
            @Query(value = "longitude") String longitude,
            @Query(value = "radius") float radius
    );

    /**
     * Same path as getSites but filtered by position; radius is always sent, while null page, per
     * or operational_status are left out.
     */
    @GET(value = "/m/v1/sites")
    Call<GetSitesResponse> getSitesNearby(
            @Query(value = "latitude") String latitude,
            @Query(value = "longitude") String longitude,
            @Query(value = "radius") float radius,
            @Query(value = "page") Integer page,
            @Query(value = "per") Integer per,
            @Query(value = "operational_status") String operationalStatus
    );

    /**
     * Order events are posted to a top-level path, not under an order code.
     */
    @POST(value = "/m/v1/events")
    Call<Void> postOrderEvent(
            @Body OrderEventRequest orderEventRequest
    );

    @PATCH(value = "/m/v1/orders/{code}")
    Call<OrderResponse> claimOrder(
            @Path(value = "code") String code,
            @Body ClaimOrderRequest claimOrderRequest
    );

}
