package com.garvotia.dinerapp.android.utils.jwt;

import com.d.a.d_2;
import com.d.a.g_2;
import com.d.a.k_2;
import com.d.a.a.e_2;

import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;

public class JwtSigners {

    JwtSigners(){}

    public g_2 getAlgorithm(){
        return g_2.h;
    }

    /**
     * The cast requires an EC private key. KeyEncoder only produces keys from an EC KeyFactory.
     */
    public k_2 createSigner(PrivateKey key) throws d_2 {
        return new e_2((ECPrivateKey) key);
    }

}
