package com.valravia.cheerful_utils
