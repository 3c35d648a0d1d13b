/*
 * Stand-in for the Sourcepoint consent library (com.sourcepoint.cmplibrary), which no registry
 * serves here. Only the members this app calls; no consent message is ever shown.
 */
package com.sourcepoint.cmplibrary.creation;

import com.sourcepoint.cmplibrary.exception.CampaignType;
import com.sourcepoint.cmplibrary.model.MessageLanguage;
import com.sourcepoint.cmplibrary.model.exposed.SpConfig;

import java.util.ArrayList;
import java.util.List;

/** Builds an SpConfig. */
public class SpConfigDataBuilder {
    private int accountId;
    private int propertyId;
    private String propertyName;
    private MessageLanguage messageLanguage;
    private final List<CampaignType> campaigns = new ArrayList<>();

    public SpConfigDataBuilder addAccountId(int accountId) {
        this.accountId = accountId;
        return this;
    }

    public SpConfigDataBuilder addPropertyId(int propertyId) {
        this.propertyId = propertyId;
        return this;
    }

    public SpConfigDataBuilder addPropertyName(String propertyName) {
        this.propertyName = propertyName;
        return this;
    }

    public SpConfigDataBuilder addMessageLanguage(MessageLanguage messageLanguage) {
        this.messageLanguage = messageLanguage;
        return this;
    }

    public SpConfigDataBuilder addCampaign(CampaignType campaignType) {
        campaigns.add(campaignType);
        return this;
    }

    public SpConfig build() {
        return new SpConfig(accountId, propertyId, propertyName, messageLanguage, campaigns);
    }
}
