package com.belvilor.core.activities
