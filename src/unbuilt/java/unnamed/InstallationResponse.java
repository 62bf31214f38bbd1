/*
 * Holds the five results of an installation request (uri, fid, refreshToken, authToken and
 * responseCode), any of which may be null, behind the InstallationResult getters. The nested
 * Builder collects values through chained setters, and build() passes them to the constructor.
 * equals, hashCode and toString each cover all five fields.
 */
package unnamed;

public final class InstallationResponse extends InstallationResult {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final ResponseCode responseCode;

    @Override
    public AuthToken getAuthToken() {
        return this.authToken;
    }

    @Override
    public String getFid() {
        return this.fid;
    }

    @Override
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // Accepts any InstallationResult, not just this class, and compares through its getters. A
        // null field matches only a null value; other fields are compared with equals.
        if (obj instanceof InstallationResult) {
            InstallationResult response = (InstallationResult) obj;
            return (this.uri == null ? response.getUri() == null : this.uri.equals(response.getUri())) &&
                    (this.fid == null ? response.getFid() == null : this.fid.equals(response.getFid())) &&
                    (this.refreshToken == null ? response.getRefreshToken() == null : this.refreshToken.equals(response.getRefreshToken())) &&
                    (this.authToken == null ? response.getAuthToken() == null : this.authToken.equals(response.getAuthToken())) &&
                    (this.responseCode == null ? response.getResponseCode() == null : this.responseCode.equals(response.getResponseCode()));
        } else {
            return false;
        }
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. The uri hash is XORed with 1000003 and multiplied by 1000003;
        // then fid, refreshToken and authToken are each XORed in and multiplied again.
        // responseCode is XORed in last with no multiply. With all fields null the result is
        // 1000003 to the fifth power, wrapped to 32 bits by int overflow.
        int hashCode = 0;
        int hashCode2;
        if (this.uri == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.uri.hashCode();
        }

        int hashCode3;
        if (this.fid == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.fid.hashCode();
        }

        int hashCode4;
        if (this.refreshToken == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = this.refreshToken.hashCode();
        }

        int hashCode5;
        if (this.authToken == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = this.authToken.hashCode();
        }

        if (this.responseCode != null) {
            hashCode = this.responseCode.hashCode();
        }

        return hashCode ^ ((((((((hashCode2 ^ 1000003) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ hashCode5) * 1000003);
    }

    @Override
    public String toString() {
        return "InstallationResponse{uri=" + this.uri + ", fid=" + this.fid + ", refreshToken=" + this.refreshToken
                + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    public InstallationResponse(String uri, String fid, String refreshToken, AuthToken authToken, ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * Fields start null and stay null in the result unless set. Setters return this for chaining,
     * and each build() call makes a new response from the current values.
     */
    public static final class Builder extends InstallationResultBuilder {
        public String uri;
        public String fid;
        public String refreshToken;
        public AuthToken authToken;
        public ResponseCode responseCode;

        @Override
        public InstallationResult build() {
            return new InstallationResponse(this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
        }

        @Override
        public InstallationResultBuilder setAuthToken(AuthToken authToken) {
            this.authToken = authToken;
            return this;
        }

        @Override
        public InstallationResultBuilder setFid(String fid) {
            this.fid = fid;
            return this;
        }

        @Override
        public InstallationResultBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        @Override
        public InstallationResultBuilder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public InstallationResultBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
