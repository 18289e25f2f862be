/*
 * Implements a Thrift campaign service that stores each campaign with one tracking pixel and hands
 * back the generated script tags. addCampaign takes a pixel id from the "PixelDB" sequence, builds
 * a pixel record and a campaign record that share that id, saves both and copies their tags into a
 * CampaignCode. getCampaign rebuilds the same CampaignCode from the stored records, and
 * deleteCampaign removes the pixels and then the campaign by campaign id.
 */
package com.veltavia.service;

import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.db.PixelObj;
import com.veltavia.js.GenerateJS;
import com.veltavia.util.SequenceUtil;

import org.apache.thrift.TException;

public class CampaignServiceImpl implements CampaignService.Iface
{
    @Override
    public CampaignCode addCampaign(Campaign campaign) throws InvalidRequestException, RequestTimeOut, TException {
        System.out.println("entering addCampaign " + campaign.getCampaignID());
        CampaignCode cCode = new CampaignCode();
        PixelObj pixelObj = new PixelObj();
        // Zero-pads the sequence value to six digits, so 42 becomes "000042"; values above 999999
        // keep all their digits.
        pixelObj.setPixelId(String.format("%06d",
                SequenceUtil.fromString("PixelDB").getNextSequence()));
        pixelObj.setCampaignID(campaign.getCampaignID());
        pixelObj.setPixelCategory(campaign.getCategory());
        pixelObj.setDomainName(campaign.getBaseURL());
        pixelObj.setCallPixelJS(GenerateJS.generatePixelJS(pixelObj.getPixelId()));
        pixelObj.setPiggybackCall(campaign.getPiggyBackURL());
        com.veltavia.db.Campaign campDbObj = new com.veltavia.db.Campaign();
        campDbObj.setCampaignId(campaign.getCampaignID());
        String pixelID = pixelObj.getPixelId();
        // Storing the pixel id on the campaign record is what lets getCampaign find the pixel
        // again later.
        campDbObj.setPixelId(pixelID);
        campDbObj.setDomainName(campaign.getBaseURL());
        campDbObj.setDynamicBannerScriptTag(GenerateJS.generateDynamicBannerJS(pixelID,
                campaign.getCampaignID()));
        campDbObj.setDynamicBannerShoppingCartTag(GenerateJS.generateDynamicBannerTagForShoppingCart(pixelID, campaign.getCampaignID()));
        // The campaign is saved before the pixel, so a failure in the pixel save leaves a campaign
        // without its pixel record.
        CampaignDao.INSTANCE().save(campDbObj);
        PixelDao.INSTANCE().save(pixelObj);
        cCode.setPixelID(pixelObj.getPixelId());
        cCode.setCampaignID(campDbObj.getCampaignId());
        cCode.setPublisherPixelCode(pixelObj.getCallPixelJS());
        cCode.setAdserverDynamicBannerCode(campDbObj.getDynamicBannerScriptTag());
        cCode.setAdserverDynamicBannerShoppingCartCode(campDbObj.getDynamicBannerShoppingCartTag());
        return cCode;
    }

    @Override
    public boolean deleteCampaign(String campaignId) throws InvalidRequestException, RequestTimeOut, TException {
        // Pixels go first; only the affected count from the campaign delete decides the result, so
        // true means at least one campaign record was removed.
        PixelDao.INSTANCE().delete("campaignID=" + campaignId);
        return CampaignDao.INSTANCE().delete("campaignId=" + campaignId).getN() > 0;
    }

    @Override
    public CampaignCode getCampaign(String campaignId) throws InvalidRequestException, RequestTimeOut, TException {
        com.veltavia.db.Campaign campDbObj = CampaignDao.INSTANCE().findOne("campaignId", campaignId);
        // An unknown campaign id is reported as InvalidRequestException rather than as a null
        // result.
        if (campDbObj == null) {
            throw new InvalidRequestException("No campaign " + campaignId);
        }
        PixelObj pixelObj = PixelDao.INSTANCE().getByPixelId(campDbObj.getPixelId());
        CampaignCode cCode = new CampaignCode();
        cCode.setPixelID(campDbObj.getPixelId());
        cCode.setCampaignID(campDbObj.getCampaignId());
        // A campaign whose pixel record is gone still comes back, with a null publisher code.
        cCode.setPublisherPixelCode(pixelObj == null ? null : pixelObj.getCallPixelJS());
        cCode.setAdserverDynamicBannerCode(campDbObj.getDynamicBannerScriptTag());
        cCode.setAdserverDynamicBannerShoppingCartCode(campDbObj.getDynamicBannerShoppingCartTag());
        return cCode;
    }

    @Override
    public String ping() throws TException {
        return "CampaignService is up";
    }
}
