/*
 * Holds one Twitter client, one OAuth consumer and one OAuth provider in static fields, so every
 * instance and the static getTwitter share them. Each setter overwrites the value for all callers,
 * and each getter returns null until its setter has run.
 */
package com.DravaNex.Abrahams_Spice_Garden;

import oauth.signpost.OAuthProvider;
import oauth.signpost.commonshttp.CommonsHttpOAuthConsumer;

import twitter4j.Twitter;

public class TwitterApplication
{
    private static Twitter twitter;
    private static CommonsHttpOAuthConsumer consumer;
    private static OAuthProvider provider;
    
    public static Twitter getTwitter()
    {
            return twitter;
    }

    public void setTwitter(Twitter twitter)
    {
            TwitterApplication.twitter = twitter;
    }

    public void setProvider(OAuthProvider provider)
    {
    	TwitterApplication.provider = provider;
    }

    public OAuthProvider getProvider()
    {
          return provider;
    }

    public void setConsumer(CommonsHttpOAuthConsumer consumer)
    {
        TwitterApplication.consumer = consumer;
    }

    public CommonsHttpOAuthConsumer getConsumer()
    {
         return consumer;
    }
}
