/*
 * Gson-mapped bean for a reply that holds tenant extensions, a list of WalletsItem entries and an
 * untyped grouping list, with getters, setters and a debug string.
 */
package com.jalvivio.client.android.app.P97.model.funding.funding;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.getIdString;

public class FundingSuccessResponse {

    @SerializedName("tenantExtensions")
    private getIdString tenantExtensions;

    @SerializedName("wallets")
    private List<WalletsItem> wallets;

    /**
     * Declared as List<Object>, so Gson fills it with its generic types, such as maps for JSON
     * objects and Double for numbers, which callers must cast.
     */
    @SerializedName("walletGrouping")
    private List<Object> walletGrouping;

    public void setTenantExtensions(getIdString tenantExtensions) {
        this.tenantExtensions = tenantExtensions;
    }

    public getIdString getTenantExtensions() {
        return tenantExtensions;
    }

    public void setWallets(List<WalletsItem> wallets) {
        this.wallets = wallets;
    }

    public List<WalletsItem> getWallets() {
        return wallets;
    }

    public void setWalletGrouping(List<Object> walletGrouping) {
        this.walletGrouping = walletGrouping;
    }

    public List<Object> getWalletGrouping() {
        return walletGrouping;
    }

    @Override
    public String toString() {
        // Labels the text "Response{" rather than the class name, and a null field prints as
        // 'null' inside the quotes.
        return
                "Response{" +
                        "tenantExtensions = '" + tenantExtensions + '\'' +
                        ",wallets = '" + wallets + '\'' +
                        ",walletGrouping = '" + walletGrouping + '\'' +
                        "}";
    }
}
