/*
 * Gson-mapped bean for a reply that carries a success flag, an error object and a response
 * payload, each read and written through a plain getter and setter.
 */
package com.jalvivio.client.android.app.P97.model.editprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.getProjectAccentColorannotations;

public class EditProfileResponse implements Serializable {

    /**
     * Boxed, so a reply without a "success" key leaves it null, and unboxing getSuccess() into a
     * boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    @SerializedName("error")
    private CommonError error;

    @Expose
    @SerializedName("response")
    private getProjectAccentColorannotations response;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public getProjectAccentColorannotations getResponse() {
        return response;
    }

    public void setResponse(getProjectAccentColorannotations response) {
        this.response = response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
