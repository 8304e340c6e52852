package com.landarex.app.manage.util;
