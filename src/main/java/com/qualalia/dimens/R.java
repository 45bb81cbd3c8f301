package com.qualalia.dimens;

public final class R {
}
