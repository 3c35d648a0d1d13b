/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.creation;

import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

public class SpConfigDataBuilder {

    public SpConfigDataBuilder addAccountId(int accountId) {
        return this;
    }

    public SpConfigDataBuilder addPropertyId(int propertyId) {
        return this;
    }

    public SpConfigDataBuilder addPropertyName(String propertyName) {
        return this;
    }

    public SpConfigDataBuilder addMessageLanguage(MessageLanguage messageLanguage) {
        return this;
    }

    public SpConfigDataBuilder addCampaign(CampaignType campaignType) {
        return this;
    }

    public SpConfig build() {
        return new SpConfig();
    }
}
